/*
 * Writes ticket-invoice states from ProfileSectionsUseCase into ProfileSectionsViewModel. The
 * invoice data goes to ticketInvoice, while loading and error are shared with the other
 * profile-sections handlers.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

class ProfileSectionsTicketInvoiceResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.TicketInvoiceState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.TicketInvoiceState) {
        when (result) {
            is ProfileSectionsUseCase.TicketInvoiceState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.TicketInvoiceState.Success -> {
                // An empty success part yields null here instead of an exception, because of the
                // safe call.
                viewModel.ticketInvoice.value = result.response.success?.data
            }
            is ProfileSectionsUseCase.TicketInvoiceState.Error -> {
                val error = com.torritra.models.error.Error()
                when (result.throwable) {
                    is HttpException -> {
                        error.code = "${result.throwable.code()}"
                        error.message = result.throwable.message()
                    }
                    is Exception -> {
                        // For non-HTTP failures, code is set to an empty string rather than left
                        // unset; message comes from the throwable and may be null.
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
