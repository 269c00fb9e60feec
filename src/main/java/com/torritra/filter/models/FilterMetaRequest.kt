package com.torritra.filter.models

// Body of agenda/filters/meta; no caller sets any field yet.
class FilterMetaRequest
