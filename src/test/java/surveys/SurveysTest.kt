package surveys

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.JobTest

/** Surveys (job 23) against the local server, from the home's survey panel. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest : JobTest() {

    /** Ada's home, its survey panel's "Take survey", and the survey named [name] from the list. */
    private fun openSurvey(name: String): SurveyQuestionActivity {
        val home = openHome()
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.llGeneralSurvey).visibility)
        home.requireViewById<View>(R.id.tvTakeSurvey).performClick()
        val list = open<GeneralSurveyActivity>(nextScreen()!!)
        rows(list.requireViewById<RecyclerView>(R.id.surveyList)).first { name in texts(it) }.performClick()
        return open(nextScreen()!!)
    }

    /** Taps the shown choice question's option with this text. */
    private fun SurveyQuestionActivity.choose(text: String) {
        val options = requireViewById<ViewGroup>(R.id.surveyOptions)
        (0 until options.childCount).map { options.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    private fun SurveyQuestionActivity.next() {
        binding.submitButton.performClick()
        settle(2)
    }

    @Test
    fun aSurveyOfEachKindOfQuestionIsAnsweredAndSaved() {
        val survey = openSurvey("Your summit feedback")
        assertTrue("Which day did you enjoy most?" in texts(survey.binding.root))
        survey.choose("Day two")
        survey.next()
        survey.choose("Compilers")
        survey.choose("Hardware")
        survey.next()
        assertTrue("How would you rate the summit?" in texts(survey.binding.root))
        rows(survey.binding.ratingList)[3].performClick()
        survey.next()
        survey.binding.dateInput.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2031, 2, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertEquals("2031-03-07", survey.binding.dateInput.text.toString())
        survey.next()
        survey.binding.answerInput.setText("More coffee")
        assertEquals(survey.getString(R.string.SUBMIT), survey.binding.submitButton.text.toString())
        survey.next()
        settle()

        val saved = server.surveyAnswers("u1", "s1")!!.map { it.asJsonObject }.associateBy { it.get("questionId").asInt }
        assertEquals("12", saved.getValue(1).get("answer").asString)
        assertEquals(listOf(21, 23), saved.getValue(2).getAsJsonArray("answer").map { it.asInt })
        assertEquals(4, saved.getValue(3).get("answer").asInt)
        assertEquals("2031-03-07", saved.getValue(4).get("answer").asString)
        assertEquals("More coffee", saved.getValue(5).get("answer").asString)

        val thanks = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(thanks).message.toString().startsWith("Thanks"))
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(survey.isFinishing)
    }

    @Test
    fun aRequiredQuestionLeftEmptyIsRefusedAndOtherTakesItsText() {
        val survey = openSurvey("Your summit feedback")
        survey.next()
        assertEquals(survey.getString(R.string.SURVEY_SHOULD_FILLED), MessageHelper.lastMessage)
        assertTrue("Which day did you enjoy most?" in texts(survey.binding.root))

        survey.choose("Other")
        survey.requireViewById<EditText>(R.id.surveyOtherInput).setText("The harbour walk")
        survey.next()
        survey.next()
        survey.next()
        assertEquals(survey.getString(R.string.SURVEY_SHOULD_FILLED), MessageHelper.lastMessage)
        assertTrue("How would you rate the summit?" in texts(survey.binding.root))
        assertNull(server.surveyAnswers("u1", "s1"))
        rows(survey.binding.ratingList)[0].performClick()
        survey.next()
        survey.next()
        survey.next()
        settle()
        val first = server.surveyAnswers("u1", "s1")!!.first().asJsonObject
        assertEquals("other", first.get("answer").asString)
        assertEquals("The harbour walk", first.get("answerOther").asString)
    }
}
