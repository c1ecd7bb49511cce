/*
 * Loads two JSON definition assets into lookup tables and answers which class name and
 * configuration should render a view, field, asset, component or action. The constructor, reached
 * only through getInstance, reads the platform file into tables keyed by render type. It then
 * reads the agnostic file for the view exception list, the default descriptor and the schema
 * mappings, picking tablet, phone or universal entries by device. The resolve methods search the
 * view descriptor they are given, and for fields, assets, components and actions fall back to the
 * default descriptor when that search finds nothing.
 */
package com.intuit.common.model;

import android.content.Context;

import com.intuit.common.util.LogUtil;
import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.player.utils.FileIO;
import com.intuit.player.utils.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTOModelBuilder
{
    /**
     * Key names read from the definition files; when scanning an entry's own keys they are
     * compared ignoring case, but plain map lookups use them exactly.
     */
    private static String CLASS = "class";
    private static String FIELDS = "fields";
    private static String DEFAULTS = "defaults";
    private static String GROUP_TAGS = "group_tags";
    private static String TYPE = "type";
    private static String IDENTIFIER = "id";
    private static String CONFIGURATION = "config";
    private static String COMPONENTS = "components";
    private static String RENDER_TYPE = "render_type";
    private static String JSON_TYPE = "json_type";
    private static String GROUP_TYPE = "group_type";
    private static String VIEW_MAPPINGS = "view_mappings";
    private static String FIELD_MAPPINGS = "field_mappings";
    private static String COMPONENT_MAPPINGS = "component_mappings";
    private static String ACTION_MAPPINGS = "action_mappings";
    private static String SCHEMA_MAPPINGS = "schema_mappings";
    private static String ASSET_MAPPINGS = "asset_mappings";
    private static String ROLE = "role";
    private static String VIEW_TYPE = "view_type";
    private static String VIEW_EXCEPTION_MAPPINGS = "view_exception_mappings";
    private static String ASSETS = "assets";
    private static String LEVEL = "level";
    private static String JSON = "json";
    private static String ACTIONS = "actions";
    private static String SCHEMA = "schema";
    private static String VALIDATION = "validation";
    /**
     * Platform asset entries keyed by each entry's render_type, so a later entry with the same
     * render_type replaces an earlier one; read by resolveField and resolveAsset.
     */
    private static HashMap<String, Object> assetClassMapping;
    /**
     * Holds the component_mappings section map as it is, so it is keyed by that section's own keys
     * rather than by a render_type field like the list-built tables.
     */
    static HashMap<String, Object> componentClassMapping;
    /**
     * Platform view entries keyed by render_type; supplies the class and configuration for every
     * view descriptor built below.
     */
    static HashMap<String, Object> viewClassMapping;
    /**
     * Platform action entries keyed by render_type, read by resolveActionsInViewDescriptor.
     */
    static HashMap<String, Object> actionClassMapping;
    /**
     * Agnostic schema entries keyed by each entry's schema value, returned as they are by
     * typeInfo.
     */
    static HashMap<String, Object> schemaMapping;
    private static CTOModelBuilder modelBuilder;

    /**
     * View exception descriptors for this device class in file order; resolveControllerByType
     * returns the first match, so the order decides which entry wins.
     */
    List<SCPlayerViewDescriptor> scPlayerViewDescriptors = null;
    /**
     * Fallback for every resolve method; stays null when the defaults section has no tablet, phone
     * or universal entry.
     */
    SCPlayerViewDescriptor defaultDescriptor = null;

    private static final String UNIVERSAL = "universal";
    private static final String TABLET = "tablet";
    private static final String PHONE = "phone";

    private Context mContext;

    /**
     * Builds every table at once, so both definition assets are read when the instance is created.
     */
    private CTOModelBuilder(Context context)
    {
        mContext = context;
        buildGroupMapping();
    }

    /**
     * Creates the single instance on first call; later calls return it and ignore their context
     * argument.
     */
    public static CTOModelBuilder getInstance(Context context)
    {
        if (modelBuilder == null)
        {
            modelBuilder = new CTOModelBuilder(context);
        }

        return modelBuilder;
    }

    private void buildGroupMapping()
    {
        // read the platform mapping file
        String platformJson = FileIO.readFileFromAsset("definition/builder_platform.json", mContext);

        assetClassMapping = new HashMap<String, Object>();
        viewClassMapping = new HashMap<String, Object>();

        JsonParser jp = new JsonParser(platformJson);
        ArrayList<HashMap<String, Object>> assetMappings = (ArrayList<HashMap<String, Object>>) jp.getSection(ASSET_MAPPINGS);

        for (HashMap<String, Object> map : assetMappings)
        {
            String renderType = (String) map.get(RENDER_TYPE);
            assetClassMapping.put(renderType, map);
        }

        // viewClassMapping must be filled before the exception loop below, which reads it for
        // every entry with a json key.
        ArrayList<HashMap<String, Object>> viewMappings = (ArrayList<HashMap<String, Object>>) jp.getSection(VIEW_MAPPINGS);

        for (HashMap<String, Object> map : viewMappings)
        {
            String renderType = (String) map.get(RENDER_TYPE);
            viewClassMapping.put(renderType, map);
        }

        componentClassMapping = (HashMap<String, Object>) jp.getSection(COMPONENT_MAPPINGS);

        actionClassMapping = new HashMap<String, Object>();

        ArrayList<HashMap<String, Object>> actionMappings = (ArrayList<HashMap<String, Object>>) jp.getSection(ACTION_MAPPINGS);
        for (HashMap<String, Object> map : actionMappings)
        {
            String actionType = (String) map.get(RENDER_TYPE);
            actionClassMapping.put(actionType, map);
        }

        // read the agnostic versions of views - these contain the json, the assets and
        // components to load
        String agnosticJson = FileIO.readFileFromAsset("definition/builder_agnostic.json", mContext);
        jp = new JsonParser(agnosticJson);

        HashMap<String, Object> viewExceptionsMap = (HashMap<String, Object>) jp.getSection(VIEW_EXCEPTION_MAPPINGS);
        List<HashMap<String, Object>> viewExceptions;

        // A device reported as a tablet uses the tablet list, any other the phone list, and either
        // falls back to the universal list when its own key is absent.
        if (MobileLibUtility.isTablet(mContext))
        {
            viewExceptions = (List<HashMap<String, Object>>) viewExceptionsMap.get(TABLET);
        }
        else
        {
            viewExceptions = (List<HashMap<String, Object>>) viewExceptionsMap.get(PHONE);
        }

        if (viewExceptions == null)
        {

            viewExceptions = (List<HashMap<String, Object>>) viewExceptionsMap.get(UNIVERSAL);
        }

        scPlayerViewDescriptors = new ArrayList<SCPlayerViewDescriptor>();
        for (HashMap<String, Object> map : viewExceptions)
        {
            SCPlayerViewDescriptor vd = new SCPlayerViewDescriptor();
            vd.setIdentifier((String) map.get(IDENTIFIER));
            vd.setType((String) map.get(TYPE));
            // Only keys present in the entry are copied, so a descriptor lacking "assets",
            // "components", "actions" or "fields" keeps null for them.
            for (String key : map.keySet())
            {
                if (key.equalsIgnoreCase(JSON))
                {
                    // The render type is read from the exception entry itself, not from its json
                    // value; an unmapped type is logged and only this key is skipped, leaving
                    // class and configuration null while the entry's other keys are still copied.
                    String type = (String) map.get(RENDER_TYPE);

                    HashMap<String, Object> vcMapping = (HashMap<String, Object>) viewClassMapping.get(type);

                    if (vcMapping == null)
                    {
                        try
                        {
                            throw new Exception("No mapping for view type: " + type);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            continue;
                        }
                    }
                    vd.setClazz((String) vcMapping.get(CLASS));
                    vd.setConfiguration((Map<String, Object>) vcMapping.get(CONFIGURATION));
                }
                else if (key.equalsIgnoreCase(ASSETS))
                {
                    vd.setAssets((List<HashMap<String, Object>>) map.get(ASSETS));

                }
                else if (key.equalsIgnoreCase(COMPONENTS))
                {
                    vd.setComponents((List<HashMap<String, Object>>) map.get(COMPONENTS));
                }
                else if (key.equalsIgnoreCase(ACTIONS))
                {
                    vd.setActions((Map<String, Object>) map.get(ACTIONS));
                }
                else if (key.equalsIgnoreCase(FIELDS))
                {
                    vd.setFields((List<HashMap<String, Object>>) map.get(FIELDS));
                }
            }
            scPlayerViewDescriptors.add(vd);
        }

        // The default view is chosen the same way: device-specific entry first, then universal.
        HashMap<String, Object> viewMap = (HashMap<String, Object>) jp.getSection(DEFAULTS);

        HashMap<String, Object> defaultMap;
        if (MobileLibUtility.isTablet(mContext))
        {
            defaultMap = (HashMap<String, Object>) viewMap.get(TABLET);
        }
        else
        {
            defaultMap = (HashMap<String, Object>) viewMap.get(PHONE);
        }

        if (defaultMap == null)
        {

            defaultMap = (HashMap<String, Object>) viewMap.get(UNIVERSAL);

        }

        // defaultDescriptor is assigned whenever a default entry exists, even when its render type
        // is missing or unmapped; such a descriptor carries no type, class, assets, components,
        // actions or fields, so fallbacks through it find nothing.
        if (defaultMap != null)
        {
            SCPlayerViewDescriptor dd = new SCPlayerViewDescriptor();
            String type = (String) defaultMap.get(RENDER_TYPE);
            if (type == null || type.length() <= 0)
            {
                try
                {
                    throw new Exception("Render Type missing in default definition: " + type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                HashMap<String, Object> vcMapping = (HashMap<String, Object>) viewClassMapping.get(type);

                if (vcMapping == null)
                {
                    try
                    {
                        throw new Exception("No mapping for view type: " + type);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    dd.setType(type);
                    dd.setClazz((String) vcMapping.get(CLASS));
                    dd.setConfiguration((Map<String, Object>) vcMapping.get(CONFIGURATION));
                    dd.setAssets((List<HashMap<String, Object>>) defaultMap.get(ASSETS));
                    dd.setComponents((List<HashMap<String, Object>>) defaultMap.get(COMPONENTS));
                    dd.setActions((Map<String, Object>) defaultMap.get(ACTIONS));
                    dd.setFields((List<HashMap<String, Object>>) defaultMap.get(FIELDS));
                }
            }
            defaultDescriptor = dd;
        }

        schemaMapping = new HashMap<String, Object>();

        // Uses the agnostic file's parser, since jp was reassigned above.
        ArrayList<HashMap<String, Object>> schemaMappings = (ArrayList<HashMap<String, Object>>) jp.getSection(SCHEMA_MAPPINGS);

        for (HashMap<String, Object> map : schemaMappings)
        {
            String schemaType = (String) map.get(SCHEMA);
            schemaMapping.put(schemaType, map);
        }
    }

    /**
     * This method needs to resolve the View information, which is mapped
     * to a specific metadata type.
     * 
     * @param metadataType
     * @param metadataID
     * @return
     */
    public SCPlayerViewDescriptor resolveControllerByType(final String metadataType, final String metadataID)
    {
        SCPlayerViewDescriptor descriptor = null;

        // Scans in file order and takes the first descriptor whose type equals metadataType or
        // whose identifier equals metadataID, ignoring case; for example, with a type "form" entry
        // before an id "summary" entry, ("form", "summary") returns the type "form" entry.
        for (SCPlayerViewDescriptor vd : scPlayerViewDescriptors)
        {

            if ((vd.getType() != null && vd.getType().equalsIgnoreCase(metadataType))
                    || (vd.getIdentifier() != null && vd.getIdentifier().equalsIgnoreCase(metadataID)))
            {
                descriptor = vd;
                break;
            }

        }

        // With no match the default is returned, which is null when no default entry was defined.
        if (descriptor == null)
        {
            descriptor = defaultDescriptor;
        }

        return descriptor;
    }

    /**
     * Resolve field
     * 
     * @param type
     * @param vd
     * @return
     */
    public FieldDescriptor resolveField(String type, SCPlayerViewDescriptor vd)
    {

        FieldDescriptor fd = null;

        // The view's own fields are searched first by json_type, then the default descriptor's
        // fields.
        HashMap<String, Object> fieldInfo = lookupFieldType(type, vd);

        if (fieldInfo == null)
        {
            fieldInfo = lookupFieldType(type, defaultDescriptor);
        }

        if (fieldInfo != null)
        {
            fd = new FieldDescriptor();

            // A field's render_type is looked up in the asset table, so fields and assets share
            // the same render-type names.
            String assetType = (String) fieldInfo.get(RENDER_TYPE);

            HashMap<String, Object> render = (HashMap<String, Object>) assetClassMapping.get(assetType);

            fd.setClazz((String) render.get(CLASS));
            fd.setConfiguration((Map<String, Object>) render.get(CONFIGURATION));
        }

        return fd;
    }

    /**
     * Matches on type only and, unlike the other resolvers, has no default fallback: returns null
     * when no descriptor has that type.
     */
    public SCPlayerViewDescriptor resolveGroup(String type)
    {
        SCPlayerViewDescriptor matchedGd = null;
        for (SCPlayerViewDescriptor gd : scPlayerViewDescriptors)
        {
            if (gd.getType().equalsIgnoreCase(type))
            {
                matchedGd = gd;
                break;
            }
        }
        return matchedGd;
    }

    /**
     * Returns the first field entry whose json_type equals type ignoring case, or null when the
     * descriptor has no fields list or nothing matches.
     */
    private HashMap<String, Object> lookupFieldType(String type, SCPlayerViewDescriptor vd)
    {
        HashMap<String, Object> fieldInfo = null;
        List<HashMap<String, Object>> fieldsList = vd.getFields();
        if (fieldsList != null)
        {
            for (HashMap<String, Object> fieldMap : fieldsList)
            {
                String jsonType = (String) fieldMap.get(JSON_TYPE);

                if (jsonType.equalsIgnoreCase(type))
                {
                    fieldInfo = fieldMap;
                    break;
                }
            }
        }

        return fieldInfo;
    }

    /**
     * Returns the raw schema entry for this schema name, or null when none was defined.
     */
    public HashMap<String, String> typeInfo(String requestedType)
    {

        return (HashMap<String, String>) schemaMapping.get(requestedType);
    }

    public SCPlayerAssetDescriptor resolveAsset(final String jsonType, final String role,
            final SCPlayerViewDescriptor vd)
    {
        List<HashMap<String, Object>> assets = vd.getAssets();

        // Getting a best match for the asset type
        String type = bestAssetMatchForType(jsonType, role, vd);

        // Falls back to the default only when no asset entry matched; a matched render type absent
        // from assetClassMapping goes straight to the logged null return.
        if (type != null)
        {
            HashMap<String, Object> map = (HashMap<String, Object>) assetClassMapping.get(type);

            if (map != null)
            {
                SCPlayerAssetDescriptor descriptor = new SCPlayerAssetDescriptor();

                descriptor.setClazz((String) map.get(CLASS));

                descriptor.setConfiguration((Map<String, Object>) map.get(CONFIGURATION));

                return descriptor;
            }
        }
        else
        {
            if (vd != defaultDescriptor)
            {
                // The recursion ends after one step, since on the second call vd is the default
                // and this branch is skipped.
                return resolveAsset(jsonType, role, defaultDescriptor);
            }
        }

        // Reached when neither the view nor the default yields a mapped asset; the stack trace is
        // printed and null returned.
        try
        {
            throw new Exception("Field JSON type = " + jsonType + " could not be mapped");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public String bestAssetMatchForType(String searchType, String role, SCPlayerViewDescriptor vd)
    {
        return bestMatchForType(searchType, role, vd.getAssets());
    }

    public String bestComponentMatchForType(String searchType, String role, SCPlayerViewDescriptor vd)
    {
        return bestMatchForType(searchType, role, vd.getComponents());
    }

    /**
     * Among entries whose json type equals searchType (ignoring case), one with a matching role
     * wins at once, while one with no role is remembered and scanning continues; entries with a
     * different role are ignored. Example: entries {type "text", render "A"} then {type "text",
     * role "title", render "B"}: role "title" gives B, a null role gives A.
     */
    public String bestMatchForType(String searchType, String role, List<HashMap<String, Object>> lookup)
    {
        String reply = null;
        if (lookup != null)
        {

            for (HashMap<String, Object> component : lookup)
            {
                if (component != null)
                {

                    HashMap<String, String> jsonMap = (HashMap<String, String>) component.get(JSON);
                    String type = jsonMap.get(TYPE);

                    if (searchType != null && searchType.equalsIgnoreCase(type))
                    {

                        String metaRole = jsonMap.get(ROLE);

                        // A later role-less match overwrites an earlier one, so the last such
                        // entry is kept unless a role match stops the scan.
                        if (metaRole == null)
                        {
                            reply = (String) component.get(RENDER_TYPE);
                            continue;
                        }

                        if (role != null && role.equalsIgnoreCase(metaRole))
                        {
                            reply = (String) component.get(RENDER_TYPE);
                            break;
                        }
                    }
                }
            }

        }

        return reply;
    }

    /**
     * Default version of resolve component
     * 
     * @param jsonType
     * @param vd
     * @return
     */
    public SCPlayerComponentDescriptor resolveComponent(final String jsonType, final SCPlayerViewDescriptor vd)
    {
        // A null role means only entries without a role can match.
        return resolveComponent(jsonType, null, vd);
    }

    public SCPlayerComponentDescriptor resolveComponent(final String jsonType, final String role,
            final SCPlayerViewDescriptor vd)
    {

        if (vd.getComponents() != null)
        {
            // Getting best match for the component
            String type = bestComponentMatchForType(jsonType, role, vd);

            // A render type found in the view but absent from componentClassMapping falls through
            // to the default search below.
            if (type != null)
            {
                HashMap<String, Object> componentMap = (HashMap<String, Object>) componentClassMapping.get(type);

                if (componentMap != null)
                {
                    SCPlayerComponentDescriptor cd = new SCPlayerComponentDescriptor();

                    cd.setClazz((String) componentMap.get(CLASS));

                    cd.setConfiguration((Map<String, Object>) componentMap.get(CONFIGURATION));

                    return cd;
                }
            }
        }

        if (vd != defaultDescriptor)
        {

            // The fallback goes through the two-argument overload, so the default is searched with
            // a null role, matching only its role-less entries.
            return resolveComponent(jsonType, defaultDescriptor);
        }
        else
        {
            // Reached only when the default itself has no mapped component; prints the stack trace
            // and returns null.
            try
            {
                throw new Exception("Component type = " + jsonType + " could not be mapped");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return null;

    }

    public SCPlayerActionsDescriptor resolveActionsInViewDescriptor(final SCPlayerViewDescriptor vd)
    {

        // A descriptor is always returned; class and configuration stay unset when no action
        // definition or render type is found.
        SCPlayerActionsDescriptor reply = new SCPlayerActionsDescriptor();

        Map<String, Object> action = vd.getActions();

        if (action == null)
        {
            // The view's own actions take precedence; the default's are used only when the view
            // has none.
            if (vd != defaultDescriptor)
            {
                action = defaultDescriptor.getActions();
            }
        }

        if (action == null)
        {
            LogUtil.i("FUEGO_PLAYER", "Could not find any action definition");

        }
        else
        {
            String renderType = (String) action.get(RENDER_TYPE);

            if (renderType == null)
            {
                LogUtil.i("FUEGO_PLAYER", "Definition does not have RENDER_TYPE = " + renderType);
            }
            else
            {
                // The render type selects the platform action entry that supplies both the class
                // name and the configuration.
                String className = (String) ((HashMap<String, Object>) actionClassMapping.get(renderType)).get(CLASS);
                reply.setClazz(className);
                reply.setConfiguration((Map<String, Object>) ((HashMap<String, Object>) actionClassMapping.get(renderType)).get(CONFIGURATION));
            }
        }
        return reply;
    }
}
