/*
 * A card type list with an info text. CardType and its nested TypeBean are both Serializable, so
 * the whole tree can go into an Intent or Bundle, provided the list instance is serializable too,
 * such as an ArrayList.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class CardType implements Serializable {

    private String info;
    private List<TypeBean> type;

    public String getInfo() {
        return info;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public static class TypeBean implements Serializable {

        private int cardId;
        private String cardName;

        public int getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
    }
}
