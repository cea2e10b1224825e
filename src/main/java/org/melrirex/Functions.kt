package org.melrirex

// Binds arg to this function and returns a function that takes no arguments.
fun <P1, R> ((P1) -> R).partial(arg: P1): () -> R = {
    this(arg)
}
