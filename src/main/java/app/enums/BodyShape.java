/*
 * Body shape options with codes 0 to 4. The constructor keeps only the code and discards the
 * description.
 */
package app.enums;

public enum BodyShape {
    @SuppressWarnings("unused")
    SHAPE_NONE("未选择体型", 0),
    SHAPE_SLIM("纤瘦、苗条型", 1),
    SHAPE_NORMAL("匀称、标准型", 2),
    SHAPE_STRONG("健美肌肉型", 3),
    SHAPE_PLIM("丰满、超重型", 4);

    public int code;

    BodyShape(String chineseDesc, int code) {
        this.code = code;
    }
}
