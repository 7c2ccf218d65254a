/*
 * Copies the fragment's route arguments into its fields, using keys that match the field names.
 * inject has to run before onViewCreated reads those fields.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXPostSource

class `PopularBookFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PopularBookFragment
    // Requires arguments to be set; a missing string key keeps the field's current value, which
    // defaults to "".
    substitute.postId = substitute.arguments!!.getString("postId",substitute.postId)
    substitute.bookId = substitute.arguments!!.getString("bookId",substitute.bookId)
    substitute.authorId = substitute.arguments!!.getString("authorId",substitute.authorId)
    // An absent parcelable key sets the field to null.
    substitute.works =substitute.arguments!!.getParcelable<AXPostSource>("works")
    substitute.author =substitute.arguments!!.getParcelable<AXPostSource>("author")
  }
}
