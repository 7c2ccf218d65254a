package com.renroria.lib_common_ui.widget.loadView
