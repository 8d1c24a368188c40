package unnamed;

/**
 * The view of one speciality's question list (AnswerListContract) as AnswersListFragment names it.
 */
public interface AnswersListContract {

    /**
     * Declares nothing beyond AnswerListContract.View.
     */
    interface AnswersListContractView extends AnswerListContract.View {
    }
}
