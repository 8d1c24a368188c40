package unnamed;

/**
 * The Q&A tabs' contract (SpecialityContract) under the names the model, module and view use.
 */
public interface QuestionAndAnswerContract {

    /**
     * Empty sub-interfaces; they add nothing to the SpecialityContract types.
     */
    interface Model extends SpecialityContract.Model {
    }

    interface View extends SpecialityContract.View2 {
    }
}
