/*
 * Holds one instruction text, wrapped in a nested Entity and reached as
 * getSpecification().getContent(). getContent returns "" for null or empty content, so callers
 * never get null text from it.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

public class InstructionsBean {
    Entity specification;

    @Override
    public String toString() {
        return "InstructionsBean{" +
                "specification=" + specification +
                '}';
    }

    public Entity getSpecification() {
        return specification;
    }

    public void setSpecification(Entity specification) {
        this.specification = specification;
    }

    /**
     * This is a non-static inner class, so each Entity instance is bound to an enclosing
     * InstructionsBean instance.
     */
    public class Entity{
        String content;

        @Override
        public String toString() {
            return "Entity{" +
                    "content='" + content + '\'' +
                    '}';
        }

        public String getContent() {
            return TextUtils.isEmpty(content)?"":content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
