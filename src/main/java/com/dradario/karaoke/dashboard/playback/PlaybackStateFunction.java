/*
 * Adapts PlaybackViewModel.filterAndCombine to RxJava's Function so it can serve as an operator
 * over a stream of Boolean values. The view model, two predicates, a transform and a combiner are
 * fixed at construction and passed along unchanged on every apply.
 */
package com.dradario.karaoke.dashboard.playback;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class PlaybackStateFunction implements Function {
    public final PlaybackViewModel viewModel;
    public final Predicate firstFilter;
    public final Predicate secondFilter;
    public final Function transform;
    public final BiFunction combiner;

    public PlaybackStateFunction(PlaybackViewModel viewModel, Predicate firstFilter, Predicate secondFilter, Function transform, BiFunction combiner) {
        this.viewModel = viewModel;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.transform = transform;
        this.combiner = combiner;
    }

    /**
     * The raw input is cast to Boolean, so any other type throws ClassCastException, while a null
     * input passes the cast and reaches filterAndCombine as null.
     */
    @Override
    public final Object apply(Object obj) {
        return PlaybackViewModel.filterAndCombine(this.viewModel, this.firstFilter, this.secondFilter, this.transform, this.combiner, (Boolean) obj);
    }
}
