package app.imagepicker.progress

/**
 * Where a ProgressView's label sits: moving with the progress, or fixed in the container.
 */
enum class LabelConstraints {
    ALIGN_PROGRESS,
    ALIGN_CONTAINER
}
