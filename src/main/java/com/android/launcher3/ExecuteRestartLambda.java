/*
 * Holds the receiver, time bounds, body, strict flag, continuation and label from one execute
 * call. invoke supplies the composer, sets the lowest bit of the label and returns
 * ResultHolder.SUSPENDED whatever execute did. The flags argument must be a Number, or the cast
 * throws ClassCastException.
 */
package com.android.launcher3;

/** Runs CoroutineOwner.execute again with the captured arguments and the composer that it is given. */
public final class ExecuteRestartLambda extends FunctionAdapterBase implements Function2 {

  public final CoroutineOwner owner;

  public final CoroutineDispatcher receiver;
  public final long startTime;
  public final long endTime;
  public final SuspendBody body;
  public final boolean strict;
  public final HexaFunction continuation;
  public final int label;

  public ExecuteRestartLambda(CoroutineOwner owner, CoroutineDispatcher receiver, long startTime, long endTime, SuspendBody body, boolean strict, HexaFunction continuation, int label) {
    // The 2 passed up matches the two parameters that invoke takes.
    super(2);
    this.owner = owner;
    this.receiver = receiver;
    this.startTime = startTime;
    this.endTime = endTime;
    this.body = body;
    this.strict = strict;
    this.continuation = continuation;
    this.label = label;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedFlags) {
    Composer composer = (Composer) composerArg;
    ((Number) changedFlags).intValue();
    this.owner.execute(
        this.receiver,
        this.startTime,
        this.endTime,
        this.body,
        this.strict,
        this.continuation,
        composer,
        Checks.checkLabel(
            this.label | 1));
    return ResultHolder.SUSPENDED;
  }
}
