package com.torritra.di

object Store {
    var scopeId: String = ""
}
