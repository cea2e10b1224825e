/*
 * Holds one category entry: a raw tags string, a title, and a list built from the tags.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

class CategoriesDescr(
    @FeatureField("tags")
    private var tags: String = "",
    @FeatureField("title")
    var title: String = ""
) {

    // Comma-separated tags with all spaces removed
    val tagList by lazy {
        // This list is computed once, on first access, so later changes to tags are not seen.
        // Empty tags give a list holding one empty string.
        tags.replace(" ", "").split(",").toList()
    }
}
