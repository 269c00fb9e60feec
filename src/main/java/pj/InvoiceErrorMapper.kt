package pj

/** A failed invoice download as its result. */
object InvoiceErrorMapper : (Throwable) -> ProfileRepository.InvoiceResult {
    override fun invoke(throwable: Throwable): ProfileRepository.InvoiceResult =
        ProfileRepository.InvoiceResult.Error(throwable)
}
