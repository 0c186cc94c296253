package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.plugin;

import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.serialization.SerializableObject;

/**
 * One serializable entry with a label, a class name and an optional parameter.
 */
public final class PluginEntry extends SerializableObject {
    /**
     * The label of the entry.
     */
    @SerializableObject.Attribute(name = "label", required = true)
    public String label;

    /**
     * The name of the class to load.
     */
    @SerializableObject.Attribute(name = "class_name", required = true)
    public String className;

    /**
     * Optional additional argument.
     */
    @SerializableObject.Attribute(name = "parameter", required = false)
    public String parameter;

    /**
     * Starts parameter as null, since it is optional. Label and className also start null and are
     * not checked here, although both are marked required.
     */
    public PluginEntry() {
        this.parameter = null;
    }
}
