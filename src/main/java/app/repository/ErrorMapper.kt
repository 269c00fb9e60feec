package app.repository

/**
 * A failed quiz submission, as its Failure stage, so that the stream goes on to the view model.
 */
object ErrorMapper : (Throwable) -> ContestRepository.State {
    override fun invoke(throwable: Throwable): ContestRepository.State {
        return ContestRepository.State.Failure(throwable)
    }
}
