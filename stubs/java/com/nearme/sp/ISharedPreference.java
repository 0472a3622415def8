// Stands in for the maker's shared-preferences module: the preferences service the application
// hands out.
package com.nearme.sp;

public interface ISharedPreference {
}
