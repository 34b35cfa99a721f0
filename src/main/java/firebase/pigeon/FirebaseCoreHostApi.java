/*
 * Declares no methods; FirebaseCoreApiImpl implements it alongside FirebaseAppHostApi.
 */
package firebase.pigeon;

public interface FirebaseCoreHostApi {
}
