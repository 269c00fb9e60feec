package com.torritra.filter.models

// Reply of agenda/filters/meta; no caller reads any field yet.
class FilterMetaResponse
