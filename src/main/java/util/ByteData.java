package util;

// The bytes of a sample that a SampleOutput writes.
public class ByteData {
}
