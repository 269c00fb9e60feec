package com.torritra.models.notes

// Body and result of "notes/add" (addNote); no caller reads or sets a member.
class Notes
