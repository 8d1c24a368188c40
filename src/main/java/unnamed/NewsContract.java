package unnamed;

/**
 * The news tabs' contract (NewsTabContract) under the names the model, module and view use.
 */
public interface NewsContract {

    /**
     * Empty sub-interfaces; they add nothing to the NewsTabContract types.
     */
    interface Model extends NewsTabContract.Model {
    }

    interface View extends NewsTabContract.View2 {
    }
}
