/*
 * JSON serializer built on the Jackson 1.x ObjectMapper that each instance holds. Reads go through
 * readValue and turn Jackson parse, mapping and I/O failures into the project's
 * JsonParseException. Writes go through a StringWriter and turn any exception into
 * JsonGenerationException. The notNull flag, set at construction or through setNotNull, switches
 * the mapper to leave out null properties. Because the switch changes the mapper itself, it
 * applies to every later toString call on this instance.
 */
package com.calvono.common.serialization.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.type.TypeReference;

public class JackSonSerializer implements IJsonSerializer {

    // json转换器
    private ObjectMapper mapper = new ObjectMapper();
    // 是否为null的属性也生成 true:不生成属性为null的字段,false:生成属性为null的字段 默认false
    private boolean notNull;

    public JackSonSerializer() {
    }
    
    /**
     * Goes through setNotNull so the mapper is configured the same way as with the setter.
     */
    public JackSonSerializer(boolean notNull) {
        this.setNotNull(notNull);
    }

    public boolean isNotNull() {
        return notNull;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
        // Only true changes the mapper; passing false after true does not bring null properties
        // back.
        if (notNull)
            mapper.getSerializationConfig().setSerializationInclusion(
                    JsonSerialize.Inclusion.NON_NULL);
    }

    public <T> T toBean(String jsonAsString, Class<T> pojoClass)
            throws JsonParseException {
        try {
            // The catch order matters: both Jackson exception types extend IOException, so they
            // must be caught before it. All three are wrapped the same way.
            return mapper.readValue(jsonAsString, pojoClass);
        } catch (org.codehaus.jackson.JsonParseException e) {
            throw new JsonParseException(e);
        } catch (JsonMappingException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    public String toString(Object pojo) throws JsonGenerationException {
        try {
            StringWriter sw = new StringWriter();
            mapper.writeValue(sw, pojo);
            return sw.toString();
        } catch (Exception e) {
            throw new JsonGenerationException(e);
        }
    }

    public <T> Map<String, T> toMap(String jsonAsString)
            throws JsonParseException {
        try {
            // T is erased at runtime, so the values come back as Jackson's default types, such as
            // maps, lists, strings, numbers and booleans, not as instances of a chosen class.
            return mapper.readValue(jsonAsString,
                    new TypeReference<Map<String, T>>() {
                    });
        } catch (org.codehaus.jackson.JsonParseException e) {
            throw new JsonParseException(e);
        } catch (JsonMappingException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public <T> List<T> toList(String jsonAsString, Class<T> clazz)
            throws JsonParseException {
        try {
            // The constructed collection type passes the element class to Jackson, so each element
            // is bound to clazz; for example, a JSON array of two objects read with a bean class
            // yields a list of two such beans.
            return mapper.readValue(jsonAsString, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (org.codehaus.jackson.JsonParseException e) {
            throw new JsonParseException(e);
        } catch (JsonMappingException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }
}
