/*
 * Reads one account record from a cursor into an IpcAccountEntity, using a column list made of the
 * inherited account columns followed by four extra names. queryProjection supplies that list and
 * queryAccountCondition supplies the row filter. constructByCursor then maps the first row by
 * position in the same list.
 */
package com.heytap.usercenter.accountsdk.agent;

import app.core.AccountAgent;
import app.core.DiagnosticLog;

import android.database.Cursor;

import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;

public class AccountAgentV420 extends AccountAgent {

    public static final String TAG = "AccountAgentV420";

    // Base account projection followed by the extra columns available since V420
    public final String[] queryFields;

    public AccountAgentV420() {
        String[] dataElements = {"showUserName", "isNeed2Bind", "isNameModified", "ssoid"};
        // The array length is the base length plus four; a base of 2 gives 6, with the base
        // columns first and the extra names after them.
        queryFields = new String[ACCOUNT_PROJECTION.length + dataElements.length];
        int i = 0;
        for (String x : ACCOUNT_PROJECTION) {
            queryFields[i] = x;
            i++;
        }
        for (String dataElement : dataElements) {
            queryFields[i] = dataElement;
            i++;
        }
    }


    @Override
    public String name() {
        return TAG;
    }

    @Override
    public IpcAccountEntity constructByCursor(Cursor cursor) {
        // A null or empty cursor yields null rather than an empty entity.
        if (null == cursor || cursor.getCount() < 1) {
            return null;
        }

        cursor.moveToFirst();
        IpcAccountEntity entity = new IpcAccountEntity();
        entity.accountName = cursor.getString(cursor.getColumnIndex(queryFields[0]));
        entity.authToken = cursor.getString(cursor.getColumnIndex(queryFields[1]));
        // If a later column fails to read, the error is logged and the entity is still returned,
        // with the fields set so far and the rest left at their defaults.
        try {
            entity.showUserName = cursor.getString(cursor.getColumnIndex(queryFields[2]));
            entity.isNeed2Bind = cursor.getInt(cursor.getColumnIndex(queryFields[3])) == 1;
            entity.isNameModified = cursor.getInt(cursor.getColumnIndex(queryFields[4])) == 1;
            entity.ssoid = cursor.getString(cursor.getColumnIndex(queryFields[5]));
        }catch (Exception e){
            DiagnosticLog.log("userCenterIpc", name()+" constructByCursor err = "+e.getMessage());
        }
        return entity;
    }

    @Override
    public String queryAccountCondition() {
        // Builds "(a is not null) AND (b is not null)", where a and b are the first two base
        // columns.
        return String.format("%s AND %s",
                String.format("(%s is not null)", ACCOUNT_PROJECTION[0]),
                String.format("(%s is not null)", ACCOUNT_PROJECTION[1])
        );
    }

    @Override
    public String[] queryProjection() {
        // Returns the field's own array, so callers share it.
        return queryFields;
    }
}
