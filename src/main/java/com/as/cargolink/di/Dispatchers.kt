package com.`as`.cargolink.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the interactors switch to, passed in so they can be replaced.
 */
data class Dispatchers(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher
)
