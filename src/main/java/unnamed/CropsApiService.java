package unnamed;

/**
 * Retrofit service injected into QACollectModel and SoilToNewModel; those screens send their
 * requests from the presenter, so it declares no calls.
 */
public interface CropsApiService {
}
