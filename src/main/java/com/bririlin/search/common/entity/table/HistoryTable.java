package com.bririlin.search.common.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 浏览历史
 */
@Entity
public class HistoryTable {

    @Id(autoincrement = true)
    private Long id;

    private String title;

    private String url;

    @Keep
    public HistoryTable(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Generated(hash = 1323616745)
    public HistoryTable(Long id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Generated(hash = 1524328407)
    public HistoryTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
