/*
 * Sets the activity's hasGeneralQuiz to true when the response holds a GeneralQuizResponse with a
 * non-empty list. It never sets the flag back to false.
 */
package app.main

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda

internal class QuizListHandler(private val activity: MainActivity) : Lambda<Unit>(1),
                                                                     Function1<CommonResponse<*>, Unit> {
    override fun invoke(p1: CommonResponse<*>) {
        // The data is cast twice, and data of another type throws ClassCastException.
        if (p1.success?.data?.let { (it as GeneralQuizResponse).list } != null
                && p1.success?.data?.let { (it as GeneralQuizResponse).list }!!.size != 0) {
            activity.hasGeneralQuiz = true
        }

    }
}
