package com.torritra.viewmodels.meeting

import androidx.lifecycle.ViewModel

/**
 * The view model of a meetings list. MeetingsAdapter hands it to each row and on to the
 * description text; nothing reads a member of it yet.
 */
class MeetingsViewModel : ViewModel()
