package com.welrator.boysskins.activity_community

import app.aijob.CounterViewModel

/** Picks the community list's sort (its filter index); the list reloads when the index changes. */
fun CounterViewModel.applySort(index: Int) {
    setSelectedIndex(index)
}
