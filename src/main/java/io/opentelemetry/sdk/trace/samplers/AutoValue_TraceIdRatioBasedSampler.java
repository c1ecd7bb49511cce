/*
 * Stores the four values of a trace-id ratio sampler in final fields and returns them through the
 * getters the parent class declares. The constructor rejects null sampling results. Equality and
 * hashing compare all four values.
 */
package io.opentelemetry.sdk.trace.samplers;

final class AutoValue_TraceIdRatioBasedSampler extends TraceIdRatioBasedSampler {

  private final double ratio;
  private final long idUpperBound;
  private final SamplingResult positiveSamplingResult;
  private final SamplingResult negativeSamplingResult;

  AutoValue_TraceIdRatioBasedSampler(
      double ratio,
      long idUpperBound,
      SamplingResult positiveSamplingResult,
      SamplingResult negativeSamplingResult) {
    // Only the two result objects get null checks; the ratio and bound are primitives and cannot
    // be null.
    this.ratio = ratio;
    this.idUpperBound = idUpperBound;
    if (positiveSamplingResult == null) {
      throw new NullPointerException("Null positiveSamplingResult");
    }
    this.positiveSamplingResult = positiveSamplingResult;
    if (negativeSamplingResult == null) {
      throw new NullPointerException("Null negativeSamplingResult");
    }
    this.negativeSamplingResult = negativeSamplingResult;
  }

  @Override
  double getRatio() {
    return ratio;
  }

  @Override
  long getIdUpperBound() {
    return idUpperBound;
  }

  @Override
  SamplingResult getPositiveSamplingResult() {
    return positiveSamplingResult;
  }

  @Override
  SamplingResult getNegativeSamplingResult() {
    return negativeSamplingResult;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TraceIdRatioBasedSampler can match, because its values are read through its getters
    // rather than its fields.
    if (o instanceof TraceIdRatioBasedSampler) {
      TraceIdRatioBasedSampler that = (TraceIdRatioBasedSampler) o;
      // Comparing raw bits makes NaN equal to itself and keeps 0.0 apart from -0.0, which matches
      // hashCode.
      return (Double.doubleToLongBits(this.ratio) == Double.doubleToLongBits(that.getRatio()))
          && (this.idUpperBound == that.getIdUpperBound())
          && (this.positiveSamplingResult.equals(that.getPositiveSamplingResult()))
          && (this.negativeSamplingResult.equals(that.getNegativeSamplingResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying before each XOR makes field order matter, so swapping two values changes the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    // XORing the high and low 32-bit halves folds the 64-bit value into an int, as Double.hashCode
    // does.
    h$ ^= (int) ((Double.doubleToLongBits(ratio) >>> 32) ^ Double.doubleToLongBits(ratio));
    h$ *= 1000003;
    h$ ^= (int) ((idUpperBound >>> 32) ^ idUpperBound);
    h$ *= 1000003;
    h$ ^= positiveSamplingResult.hashCode();
    h$ *= 1000003;
    h$ ^= negativeSamplingResult.hashCode();
    return h$;
  }

}
