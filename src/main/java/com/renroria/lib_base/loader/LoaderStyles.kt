package com.renroria.lib_base.loader

/**
 * 加载圈的样式，名字即 AVLoadingIndicatorView 的指示器类名
 */
enum class LoaderStyles {
    BallSpinFadeLoaderIndicator
}
