/*
 * A mutable pair of strings, a question's content and its answer, each set and read through its
 * own accessor.
 */
package torteno.fire.head.entity;

/**
 * One question of a question set, with its answer.
 */
public class TimuDetail {
    private String content;
    private String answer;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
