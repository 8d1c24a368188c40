/*
 * Generic single-method interface: a takes an ad of TTaskResult, returns a TContinuationResult,
 * and may throw any Exception.
 */
package unnamed;

public interface ac<TTaskResult, TContinuationResult> {

  TContinuationResult a(ad<TTaskResult> task) throws Exception;
}
