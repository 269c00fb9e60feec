/*
 * Supplies Room's insertion adapter for FilterMeta: createQuery gives an insert-or-replace
 * statement, and bind fills its eight parameters from one entity, binding NULL for each null
 * field.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.filter.models.FilterMeta;

/**
 * Binds one FilterMeta to the eight placeholders of createQuery(), in column order from sNo to
 * isSelected.
 */
public final class FilterMetaInsertionAdapter extends EntityInsertionAdapter {
    public FilterMetaInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FilterMeta filterMeta=(FilterMeta) entity;
        // sNo is a primitive and always bound as a number; the nullif in the SQL turns 0 into
        // NULL, so an sNo of 0 is never written as 0.
        statement.bindLong(1,filterMeta.getSNo());
        if(filterMeta.getId()==null){
            statement.bindNull(2);
        }else{
            // id is bound through its int value, widened to long.
            statement.bindLong(2,filterMeta.getId().intValue());
        }
        if(filterMeta.getName()==null){
            statement.bindNull(3);
        }else{
            statement.bindString(3,filterMeta.getName());
        }
        if(filterMeta.getImage()==null){
            statement.bindNull(4);
        }else{
            statement.bindString(4,filterMeta.getImage());
        }
        if(filterMeta.getEventId()==null){
            statement.bindNull(5);
        }else{
            statement.bindString(5,filterMeta.getEventId());
        }
        if(filterMeta.getSection()==null){
            statement.bindNull(6);
        }else{
            statement.bindString(6,filterMeta.getSection());
        }
        if(filterMeta.getModule()==null){
            statement.bindNull(7);
        }else{
            statement.bindString(7,filterMeta.getModule());
        }
        // isSelected is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        Integer num=null;
        Boolean status=filterMeta.isSelected();
        if(status!=null){
            num=Integer.valueOf(status.booleanValue()?1:0);
        }
        if(num==null){
            statement.bindNull(8);
        }else{
            statement.bindLong(8,(long) num.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `FilterMeta` (`sNo`,`id`,`name`,`image`,`eventId`,`section`,`module`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
