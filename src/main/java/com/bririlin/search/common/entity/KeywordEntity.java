package com.bririlin.search.common.entity;

import java.util.List;

/**
 * 联想词: the suggestion server's answer for a key
 */
public class KeywordEntity {

    private String key;
    private List<String> keywords;

    public String getKey() {
        return key;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
