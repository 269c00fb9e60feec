package com.torritra.models.meeting

// A member group is sent and stored as its id string (see the profile groups column, a
// List<String>). One caller types participant groups as List<Group> and another as List<String>;
// an alias keeps both the same type.
typealias Group = String
