package com.talterex.axe.common.base
