package com.bririlin.search.common.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索关键字历史
 */
@Entity
public class KeywordTable {

    @Id
    private String key;

    @Generated(hash = 1401468590)
    public KeywordTable(String key) {
        this.key = key;
    }

    @Generated(hash = 1367575925)
    public KeywordTable() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
