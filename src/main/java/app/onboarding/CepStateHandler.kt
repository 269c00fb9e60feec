/*
 * Callback that copies the CEP flag from a state-call response into the view model as text; a null
 * response leaves it unchanged, and a missing flag stores "null".
 */
package app.onboarding

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

class CepStateHandler(val cp: ProfileViewModel) : (CommonResponse<*>?) -> Unit {
    override fun invoke(statecall: CommonResponse<*>?) {
        if (statecall != null) {
            val data = statecall.success?.data as StateCallResponse?
            cp.cepEnabled = data?.isCepEnabled.toString()
            if (data?.isCepEnabled != null && data.isCepEnabled == "1") {
                cp.cepEnabled = data.isCepEnabled.toString()
            }
        }
    }
}
