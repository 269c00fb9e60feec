package com.torritra.hdscomponents

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.datetime.resetPreferenceSingletons
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.stepper.HDSStepper
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import config.EventConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HDSThemeTest {

    private lateinit var context: Context

    @Before
    fun freshTheme() {
        resetPreferenceSingletons()
        context = RuntimeEnvironment.getApplication()
        EventConfig.eventId = 42
        HDSThemeColorHelper.initTheme(context)
    }

    private fun accentPanel() = CustomThemeLinearLayout(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.themeBackgroundColor, "ACCENT_COLOR").build()
    )

    private fun fillOf(panel: CustomThemeLinearLayout) = (panel.background as GradientDrawable).color!!.defaultColor

    @Test
    fun viewsTakeTheColoursTheStateCallStoredForTheOpenEvent() {
        assertEquals(context.getColor(R.color.hds_accent_color), fillOf(accentPanel()))

        HDSThemeColorHelper.applyThemeColors(context, """{"ACCENT_COLOR":"#E4875D"}""", "42")
        HDSThemeColorHelper.applyThemeColors(context, """{"ACCENT_COLOR":"#00FF00"}""", "7")

        assertEquals(Color.parseColor("#E4875D"), fillOf(accentPanel()))
        // A pressed variant follows its base colour: the accent at 10%.
        assertEquals(
            Color.parseColor("#1AE4875D"),
            HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10))
        )
        // Each event keeps its own: the other one's colours come back from preferences when it opens.
        resetPreferenceSingletons()
        EventConfig.eventId = 7
        assertEquals(Color.parseColor("#00FF00"), fillOf(accentPanel()))
    }

    @Test
    fun theStepperStopsAtItsLastStep() {
        HDSThemeColorHelper.applyThemeColors(context, """{"ACCENT_COLOR":"#E4875D"}""", "42")
        val stepper = HDSStepper(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hdsStepCount, "3")
                .addAttribute(R.attr.hdsCurrentStep, "5")
                .build()
        )

        assertEquals(2, stepper.currentStep)
        // Steps, with the lines between them: 1, line, 2, line, 3. The two before the last are done.
        val steps = (0 until stepper.container.childCount step 2).map { stepper.container.getChildAt(it) as TextView }
        assertEquals(listOf("1", "2", "3"), steps.map { it.text.toString() })
        assertEquals(Color.parseColor("#E4875D"), (steps[0].background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun taggedBlocksOfAMessageReportTheirMentionWhenTapped() {
        val view = MentionTextView(context)
        val mention = MetaBlocksResponse(type = "MENTION", offset = 6, length = 4, meta = DataX("Ann", "PEOPLE", "u1"))
        val tapped = ArrayList<MentionTextView.MentionItem>()
        view.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                tapped.add(item)
            }
        })

        // A block running past the text is left out.
        view.setMentionText(listOf(mention, MetaBlocksResponse(offset = 12, length = 9)), "Hello @Ann, hi", isTaggingEnabled = true)

        val spans = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals("@Ann", view.text.subSequence((view.text as Spanned).getSpanStart(spans[0]), (view.text as Spanned).getSpanEnd(spans[0])).toString())
        spans[0].onClick(view)
        assertEquals(listOf(MentionTextView.MentionItem(mention, false)), tapped)
    }
}
