/*
 * Carries an integer type between EventBus subscribers; the constructor's object argument is not
 * kept.
 */
package app.core.event;

public class MessageEvent {
    public int type;

    public MessageEvent(int type, Object object) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
