package com.torritra.ui.activity.leaderboard

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import config.EventConfig
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.statecall.StateCallViewModel

/**
 * The leaderboard's two explanations, chosen by the "camefrom" extra: "points" lists each rule
 * with the points it gives, "rewards" shows the award text of the event's stored state.
 */
class LeadearboardPointsRewardActivity : AppCompatActivity() {

    private lateinit var viewModel: LeaderBoardPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard_points_reward)
        val title = requireViewById<TextView>(R.id.pointsRewardTitle)
        val rows = requireViewById<LinearLayout>(R.id.pointsRewardRows)
        val empty = requireViewById<TextView>(R.id.pointsRewardEmpty)
        requireViewById<View>(R.id.pointsRewardBack).setOnClickListener { finish() }

        if (intent?.getStringExtra("camefrom") == "rewards") {
            title.setText(R.string.LEADERBOARD_REWARDS)
            // The award text comes with the event's stored state.
            val stateCallViewModel = ViewModelProvider(this, AppViewModelFactory(this))[StateCallViewModel::class.java]
            stateCallViewModel.stateCallResponse.observe(this) { response ->
                val award = response?.success?.data?.leaderboardAwardText.orEmpty()
                rows.removeAllViews()
                empty.visibility = if (award.isEmpty()) View.VISIBLE else View.GONE
                if (award.isNotEmpty()) rows.addView(TextView(this).apply { text = award })
            }
            stateCallViewModel.stateCallError.observe(this) { empty.visibility = View.VISIBLE }
            val eventId = EventConfig.getEventId()
            stateCallViewModel.stateCall(eventId, Request(Payload(StateCallRequest(event_id = eventId))), false)
            return
        }
        title.setText(R.string.LEADERBOARD_POINTS)
        viewModel = ViewModelProvider(this, AppViewModelFactory(this))[LeaderBoardPointViewModel::class.java]
        viewModel.points.observe(this) { response ->
            val rules = response?.success?.data.orEmpty()
            rows.removeAllViews()
            rules.forEach { rule ->
                rows.addView(TextView(this).apply {
                    text = getString(R.string.LEADERBOARD_POINT_ROW, rule.rule.orEmpty(), rule.score.orEmpty())
                    setPadding(0, 16, 0, 16)
                })
            }
            empty.visibility = if (rules.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(this) { empty.visibility = View.VISIBLE }
        viewModel.loadPoints(Request(Payload(LeaderBoardPointRequest())))
    }
}
