/*
 * Collects analysts in call order and builds a CompositeAnalyst over a copy of them.
 */
package com.dradario.analytics

import java.util.ArrayList

class Analyst {
    private val children = ArrayList<IAnalyst>()

    fun with(analyst: IAnalyst): Analyst {
        children.add(analyst)
        return this
    }

    fun build(): IAnalyst = CompositeAnalyst(children)
}
