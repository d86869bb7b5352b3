package flc.ast.bean;

/**
 * A made movie in the works list: its path, file name and size text.
 */
public class WorksBean {

    private String path;
    private String name;
    /**
     * Path and name can be changed after construction; size cannot.
     */
    private final String size;

    public WorksBean(String path, String name, String size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }
}
