/*
 * Turns the outcome of a host call into the reply a BinaryReply expects. On success the value, or
 * null for codes 0 to 2, is inserted at position 0 of replyList and that list is sent. On failure
 * the reply is whatever ErrorReplies.wrapError builds, and replyList is left untouched. replyCode
 * only changes how a success value is shaped; every code takes the same error path.
 */
package firebase.pigeon;

import imagepicker.ResultListener;

import errors.ErrorReplies;

import java.util.ArrayList;
import java.util.List;

import v4.BinaryReply;

// Sends a handler's result, or its error, back through the reply channel; replyCode selects the call it answers.
public final class ReplyCallback implements Result, ResultListener {
  /**
   * Receives exactly one reply from whichever of the success or error paths runs.
   */
  public final BinaryReply replyChannel;
  /**
   * Supplied by the caller, which in CoreMessageHandler is a new empty list per message, so the
   * inserted value ends up as the only element.
   */
  public final ArrayList<Object> replyList;
  /**
   * Codes 0 to 2 reply with null, 3 and 5 with the raw result, and 4, 6, 7 and anything higher
   * with the result cast to List.
   */
  public final int replyCode;

  /**
   * Every branch does the same thing, so an empty starting list always yields [null] whatever
   * replyCode is.
   */
  public final void replyWithNull(){
    switch (replyCode){
      case 0:
        this.replyList.add(0, null);
        this.replyChannel.reply(this.replyList);
        break;
      case 1:
        this.replyList.add(0, null);
        this.replyChannel.reply(this.replyList);
        break;
      default:
        this.replyList.add(0, null);
        this.replyChannel.reply(this.replyList);
        break;
    }
  }

  /**
   * The list is nested as element 0 rather than spread into replyList, so the reply's first
   * element is the whole list.
   */
  public final void replyWithList(List<?> list){
    switch (replyCode){
      case 4:
        this.replyList.add(0, list);
        this.replyChannel.reply(this.replyList);
        break;
      case 6:
        this.replyList.add(0, list);
        this.replyChannel.reply(this.replyList);
        break;
      case 7:
        this.replyList.add(0, list);
        this.replyChannel.reply(this.replyList);
        break;
      default:
        this.replyList.add(0, list);
        this.replyChannel.reply(this.replyList);
        break;
    }
  }

  /**
   * Does not add to replyList, so the sent reply holds only the wrapped error.
   */
  public final void replyError(Exception exception){
    switch (replyCode){
      case 0:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 1:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 2:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 3:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 4:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 5:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 6:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      case 7:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
      default:
        this.replyChannel.reply(ErrorReplies.wrapError(exception));
        break;
    }
  }

  /**
   * Codes 0 to 2 ignore result. For codes 4, 6, 7 and above 7, a non-null result that is not a
   * List throws ClassCastException here and no reply is sent.
   */
  public final void replySuccess(Object result){
    switch (replyCode){
      case 0: {
        this.replyWithNull();
        break;
      }
      case 1: {
        this.replyWithNull();
        break;
      }
      case 2: {
        this.replyWithNull();
        break;
      }
      case 3: {
        this.replyList.add(0, result);
        this.replyChannel.reply(this.replyList);
        break;
      }
      case 4: {
        this.replyWithList((List<?>) result);
        break;
      }
      case 5: {
        this.replyList.add(0, result);
        this.replyChannel.reply(this.replyList);
        break;
      }
      case 6: {
        this.replyWithList((List<?>) result);
        break;
      }
      case 7: {
        this.replyWithList((List<?>) result);
        break;
      }
      default: {
        this.replyWithList((List<?>) result);
        break;
      }
    }
  }

  /**
   * Stores the references as given; later changes the caller makes to replyList show up in the
   * reply.
   */
  public ReplyCallback(ArrayList<Object> replyList, BinaryReply replyChannel, int replyCode) {
    this.replyCode = replyCode;
    this.replyList = replyList;
    this.replyChannel = replyChannel;
  }
}
