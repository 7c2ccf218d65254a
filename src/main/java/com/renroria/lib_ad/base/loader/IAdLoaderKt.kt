package com.renroria.lib_ad.base.loader
