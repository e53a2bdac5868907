// Stand-in for DBFlow's IProperty, written for this project.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column of a model's table.
 */
public interface IProperty {
}
