package com.bririlin.search.common.entity.table;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;

/**
 * 搜索组（引擎分组）
 */
@Entity
public class ModelTypeTable {

    @Id(autoincrement = true)
    private Long id;

    private String name;

    private String startColor;

    private String endColor;

    private int sort;

    @ToMany(referencedJoinProperty = "modelId")
    @OrderBy("sort ASC")
    private List<ModelTable> modelListTables;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1378372614)
    private transient ModelTypeTableDao myDao;

    @Generated(hash = 1930567163)
    public ModelTypeTable(Long id, String name, String startColor, String endColor,
            int sort) {
        this.id = id;
        this.name = name;
        this.startColor = startColor;
        this.endColor = endColor;
        this.sort = sort;
    }

    @Generated(hash = 1163593394)
    public ModelTypeTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartColor() {
        return this.startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return this.endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1709264406)
    public List<ModelTable> getModelListTables() {
        if (modelListTables == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ModelTableDao targetDao = daoSession.getModelTableDao();
            List<ModelTable> modelListTablesNew = targetDao._queryModelTypeTable_ModelListTables(id);
            synchronized (this) {
                if (modelListTables == null) {
                    modelListTables = modelListTablesNew;
                }
            }
        }
        return modelListTables;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1453386093)
    public synchronized void resetModelListTables() {
        modelListTables = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1285475925)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getModelTypeTableDao() : null;
    }
}
