package com.dradario.karaoke.game.views

/**
 * Each outcome pairs an image folder with its animation JSON under the same directory.
 */
private const val LOTTIE_CORRECT_ANSWER_IMAGES_PATH = "quiz/correct_answer/images"
private const val LOTTIE_CORRECT_ANSWER_ANIMATION_JSON_PATH = "quiz/correct_answer/emoji_correct.json"
private const val LOTTIE_WRONG_ANSWER_IMAGES_PATH = "quiz/wrong_answer/images"
private const val LOTTIE_WRONG_ANSWER_ANIMATION_JSON_PATH = "quiz/wrong_answer/emoji_wrong.json"
private const val ANSWER_DELAY_MS = 1000L
private const val COLOR_ANIMATION_DURATION_MS = 500L
private const val ANIMATION_REPEAT_COUNT = 0
private const val ANIMATION_SPEED = 2f
