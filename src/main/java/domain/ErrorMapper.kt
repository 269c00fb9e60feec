package domain

/** A failed interaction as its failed state. */
object ErrorMapper : (Throwable) -> UserInteractionUseCase.Resource {
    override fun invoke(throwable: Throwable): UserInteractionUseCase.Resource =
        UserInteractionUseCase.Resource.Failed(throwable)
}
