// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview): an item that is grouped
// under the first letter of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
