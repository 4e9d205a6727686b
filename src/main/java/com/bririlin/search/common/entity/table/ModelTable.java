package com.bririlin.search.common.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 搜索引擎，modelId 为所属搜索组的 id
 */
@Entity
public class ModelTable {

    @Id(autoincrement = true)
    private Long id;

    private Long modelId;

    private String name;

    private String url;

    private String iconUrl;

    private String script;

    private boolean scriptEnabled;

    private int sort;

    /** 搜索关键字，不存储 */
    @Transient
    private String keyword;

    @Generated(hash = 1626378516)
    public ModelTable(Long id, Long modelId, String name, String url, String iconUrl,
            String script, boolean scriptEnabled, int sort) {
        this.id = id;
        this.modelId = modelId;
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
        this.script = script;
        this.scriptEnabled = scriptEnabled;
        this.sort = sort;
    }

    @Generated(hash = 1119916339)
    public ModelTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModelId() {
        return this.modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getScript() {
        return this.script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public boolean getScriptEnabled() {
        return this.scriptEnabled;
    }

    public void setScriptEnabled(boolean scriptEnabled) {
        this.scriptEnabled = scriptEnabled;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
