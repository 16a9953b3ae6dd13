// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword:indexablerecyclerview, not served):
// an entry of an IndexableLayout, indexed by the field it names.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /**
     * This stub never calls it, while the library writes each entry's pinyin back through this
     * method.
     */
    void setFieldPinyinIndexBy(String pinyin);
}
